-- Two customers with their org trees, roles, users and states, shared by the tests.
-- Customer 1: district 10 with schools 11 and 12; class 13 under school 11.
INSERT INTO customer (customer_id, customer_name) VALUES (1, 'Lakeside District'), (2, 'Hill County');
INSERT INTO org_node_category (org_node_category_id, customer_id, category_name, category_level) VALUES
	(1, 1, 'District', 1), (2, 1, 'School', 2), (3, 1, 'Class', 3), (4, 2, 'County', 1);
INSERT INTO org_node (org_node_id, customer_id, org_node_category_id, parent_org_node_id, org_node_name, org_node_code) VALUES
	(10, 1, 1, NULL, 'Lakeside', 'LD'),
	(11, 1, 2, 10, 'North School', 'NS'),
	(12, 1, 2, 10, 'South School', 'SS'),
	(13, 1, 3, 11, 'Class 1A', 'C1A'),
	(20, 2, 4, NULL, 'Hill', 'HC');
INSERT INTO role (role_id, role_name) VALUES (1, 'ADMINISTRATOR'), (2, 'COORDINATOR'), (3, 'PROCTOR');
-- admin sees everything of customer 1; north sees 11 and 13; south holds an active role at 12
-- and an inactive one at 11; hill sees customer 2 only.
INSERT INTO users (user_id, user_name, first_name, last_name) VALUES
	(1, 'admin', 'Ada', 'Admin'), (2, 'north', 'Nora', 'North'), (3, 'south', 'Sam', 'South'), (4, 'hill', 'Hal', 'Hill');
INSERT INTO user_role (user_id, role_id, org_node_id, activation_status) VALUES
	(1, 1, 10, 'AC'), (2, 2, 11, 'AC'), (3, 3, 12, 'AC'), (3, 2, 11, 'IN'), (4, 1, 20, 'AC');
INSERT INTO state (statepr, state_desc) VALUES ('NY', 'New York'), ('CA', 'California');
